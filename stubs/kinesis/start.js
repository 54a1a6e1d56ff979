// kinesalite, a Kinesis implementation, on 127.0.0.1:4567 in memory.
// node start.js <stream>...: serves, with these streams; node start.js --read <stream>: prints its records.
const http = require('http');
const call = (action, body, then) => http.request({ host: '127.0.0.1', port: 4567, method: 'POST', headers: {
  'Content-Type': 'application/x-amz-json-1.1', 'X-Amz-Target': 'Kinesis_20131202.' + action, 'X-Amz-Date': '20200101T000000Z',
  'Authorization': 'AWS4-HMAC-SHA256 Credential=x/20200101/us-east-1/kinesis/aws4_request, SignedHeaders=host, Signature=x' } },
  res => { let d = ''; res.on('data', c => d += c).on('end', () => then(JSON.parse(d || '{}'))); }).end(JSON.stringify(body));
const [first, ...rest] = process.argv.slice(2);
if (first === '--read') {
  call('GetShardIterator', { StreamName: rest[0], ShardId: 'shardId-000000000000', ShardIteratorType: 'TRIM_HORIZON' },
    r => call('GetRecords', { ShardIterator: r.ShardIterator }, r => r.Records.forEach(x =>
      console.log(x.PartitionKey, Buffer.from(x.Data.data || x.Data, x.Data.data ? undefined : 'base64').toString()))));
} else {
  require('kinesalite')({ createStreamMs: 0 }).listen(4567, '127.0.0.1',
    () => process.argv.slice(2).forEach(name => call('CreateStream', { StreamName: name, ShardCount: 1 }, () => console.log('created', name))));
}
